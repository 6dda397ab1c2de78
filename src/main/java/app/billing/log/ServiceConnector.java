/*
 * Manages a bound-service connection that carries queued requests, driven by an int state: 0 not
 * started, 1 binding, 2 started, 3 unbound, 4 finished. sendRequest queues a request. From state 0
 * it binds to a service named by a built action and package and arms a 30-second task, and from
 * state 2 it posts a dispatch task. Connection callbacks hand their work to the host's
 * ScheduledExecutorService instead of running it inline. failAll moves to state 4, unbinds and
 * fails every pending request, while maybeUnbind releases an idle started connection.
 */
package app.billing.log;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import app.core2.CompletionTask;
import app.strings.CharTableDecoder;
import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.internal.cloudmessaging.zzf;
import com.google.android.libraries.play.games.internal.a0_2;
import connection.tracker.a_2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ServiceConnector implements ServiceConnection {

	/**
	 * Supplies the Context used for binding through its listener field and the
	 * ScheduledExecutorService that runs every task through its callback field; both are cast, so
	 * other types there throw ClassCastException.
	 */
	public final BillingLogger host;

	/**
	 * sendRequest moves it from 0 to 1, maybeUnbind from 2 to 3, and failAll from 1, 2 or 3 to 4;
	 * no method in this class sets it to 2.
	 */
	public int state;

	public CompletionTask listener;

	/**
	 * Requests accepted by sendRequest and not yet dispatched; failAll fails and clears them, and
	 * maybeUnbind will not unbind while any remain.
	 */
	public final ArrayDeque pendingRequests;

	/**
	 * Requests held under an int key; failAll also fails and clears these, and they must be empty
	 * before maybeUnbind releases the connection.
	 */
	public final SparseArray pendingById;

	public final Messenger messenger;

	public ServiceConnector(BillingLogger host) {
		this.host = host;
		state = 0;
		// Incoming messages are handled on the main looper and handed to a callback that holds
		// this connector, so reply handling runs on the main thread, not on the executor.
		messenger = new Messenger(new zzf(Looper.getMainLooper(), new q6.MessageCallback(this, 1)));
		pendingRequests = new ArrayDeque();
		pendingById = new SparseArray();
	}

	/**
	 * Each character derives from i: index 16 is i XORed with a fixed value, and every other index
	 * is XORed from an earlier result, so changing i shifts the whole 39-character result.
	 */
	private char[] buildAction(int i) {
		char[] cs = new char[39];
		cs[16] = (char) (0xffffe5a2 ^ i);
		cs[10] = (char) (cs[16] ^ 0x47);
		cs[21] = (char) (cs[16] ^ 0xd);
		cs[1] = (char) (cs[21] ^ 0xb);
		cs[28] = (char) (cs[10] ^ 0x40);
		cs[34] = (char) (cs[16] ^ 0x20);
		cs[32] = (char) (cs[21] ^ 0x21);
		cs[38] = (char) (cs[1] ^ 0x3d);
		cs[36] = (char) (cs[34] ^ 0x1d);
		cs[8] = (char) (cs[16] ^ 5);
		cs[25] = (char) (cs[32] ^ 0x2b);
		cs[24] = (char) (cs[28] ^ 7);
		cs[7] = (char) (cs[24] ^ 0xe);
		cs[30] = (char) (cs[36] ^ 0x7a);
		cs[37] = (char) (cs[30] ^ 0x6b);
		cs[26] = (char) (cs[10] ^ 0x5a);
		cs[23] = (char) (cs[30] ^ 0);
		cs[14] = (char) (cs[8] ^ 0x1e);
		cs[33] = (char) (cs[14] ^ 0x35);
		cs[3] = (char) (cs[34] ^ 0x67);
		cs[35] = (char) (cs[21] ^ 0x37);
		cs[27] = (char) (cs[21] ^ 1);
		cs[17] = (char) (cs[33] ^ 0x23);
		cs[19] = (char) (cs[14] ^ 0x11);
		cs[20] = (char) (cs[25] ^ 0x5c);
		cs[2] = (char) (cs[32] ^ 0x28);
		cs[13] = (char) (cs[35] ^ 0x37);
		cs[11] = (char) (cs[38] ^ 0x33);
		cs[9] = (char) (cs[3] ^ 0x4b);
		cs[0] = (char) (cs[11] ^ 2);
		cs[31] = (char) (cs[3] ^ 0x7c);
		cs[5] = (char) (cs[13] ^ 0xb);
		cs[18] = (char) (cs[16] ^ 0x47);
		cs[12] = (char) (cs[7] ^ 9);
		cs[22] = (char) (cs[8] ^ 1);
		cs[29] = (char) (cs[26] ^ 0);
		cs[4] = (char) (cs[3] ^ 0x49);
		cs[15] = (char) (cs[7] ^ 8);
		cs[6] = (char) (cs[30] ^ 0x41);
		return cs;
	}

	/**
	 * Uses the same scheme as buildAction over 22 characters, rooted at index 7; sendRequest
	 * passes a fixed expression as i, so editing that expression changes the package.
	 */
	private char[] buildPackageName(int i) {
		char[] cs = new char[22];
		cs[7] = (char) (3742 ^ i);
		cs[8] = (char) (cs[7] ^ 0xb);
		cs[2] = (char) (cs[8] ^ 1);
		cs[19] = (char) (cs[8] ^ 0xb);
		cs[13] = (char) (cs[2] ^ 9);
		cs[6] = (char) (cs[2] ^ 2);
		cs[14] = (char) (cs[7] ^ 0x15);
		cs[18] = (char) (cs[13] ^ 0x4a);
		cs[11] = (char) (cs[2] ^ 0xc);
		cs[21] = (char) (cs[11] ^ 0x12);
		cs[1] = (char) (cs[18] ^ 0x41);
		cs[15] = (char) (cs[18] ^ 0x41);
		cs[10] = (char) (cs[14] ^ 0x5c);
		cs[17] = (char) (cs[6] ^ 0xb);
		cs[16] = (char) (cs[18] ^ 0x47);
		cs[3] = (char) (cs[7] ^ 0x49);
		cs[5] = (char) (cs[7] ^ 8);
		cs[4] = (char) (cs[15] ^ 8);
		cs[9] = (char) (cs[10] ^ 0x4b);
		cs[20] = (char) (cs[18] ^ 0x43);
		cs[0] = (char) (cs[21] ^ 0x10);
		cs[12] = (char) (cs[21] ^ 0x1d);
		return cs;
	}

	/**
	 * The int argument is ignored; the message is forwarded to failAll with no exception.
	 */
	public final synchronized void fail(int i, String s) {
		failAll(s, null);
	}

	/**
	 * State 0 throws IllegalStateException. States 1 and 2 unbind and fail all pending work. State
	 * 3 is already unbound, so it only moves to 4, and state 4 is left alone, so a second call
	 * does nothing.
	 */
	public final synchronized void failAll(String s, SecurityException e) {
		char[] cs = new char[0x12];
		cs[8] = (char) (0xffffa482 ^ 0xffffa4f0);
		cs[17] = (char) (cs[8] ^ 6);
		cs[9] = (char) (cs[17] ^ 0x3d);
		cs[5] = (char) (cs[9] ^ 0x27);
		cs[10] = (char) (cs[17] ^ 4);
		cs[0] = (char) (cs[8] ^ 0x3f);
		cs[7] = (char) (cs[0] ^ 0x28);
		cs[11] = (char) (cs[0] ^ 0x2e);
		cs[4] = (char) (cs[7] ^ 0);
		cs[2] = (char) (cs[17] ^ 7);
		cs[16] = (char) (cs[0] ^ 0x23);
		cs[13] = (char) (cs[17] ^ 0x18);
		cs[12] = (char) (cs[8] ^ 0x31);
		cs[14] = (char) (cs[17] ^ 0x1d);
		cs[6] = (char) (cs[12] ^ 0x24);
		cs[1] = (char) (cs[14] ^ 0xc);
		cs[3] = (char) (cs[17] ^ 7);
		cs[15] = (char) (cs[8] ^ 0x17);
		String s1 = new String(cs).intern();
		if (Log.isLoggable(s1, 3)) {
			String s2 = String.valueOf(s);
			char[] cs1 = new char[0xe];
			cs1[1] = (char) (31706 ^ 31667);
			cs1[2] = (char) (cs1[1] ^ 0x1a);
			cs1[7] = (char) (cs1[2] ^ 0x16);
			cs1[12] = (char) (cs1[7] ^ 0x5f);
			cs1[0] = (char) (cs1[7] ^ 0x21);
			cs1[6] = (char) (cs1[12] ^ 0x54);
			cs1[9] = (char) (cs1[1] ^ 0x1d);
			cs1[11] = (char) (cs1[12] ^ 0x5e);
			cs1[10] = (char) (cs1[0] ^ 0x21);
			cs1[5] = (char) (cs1[10] ^ 0xb);
			cs1[4] = (char) (cs1[9] ^ 0x1b);
			cs1[3] = (char) (cs1[6] ^ 0xd);
			cs1[8] = (char) (cs1[10] ^ 6);
			cs1[13] = (char) (cs1[5] ^ 0x4e);
			s1 = new String(cs1).intern();
			s1 = s1.concat(s2);
		}
		switch (state) {
			case 0:/* NOT_STARTED */
				throw new IllegalStateException();
			case 2:/* STARTED */
			case 1:/* BINDING */
				state = 4;/* FINISHED */
				// State becomes 4 before the unbind and the failures, so a later sendRequest
				// returns false instead of queueing.
				Context context = (Context) host.listener;
				a_2 tracker = a_2.b();
				tracker.c(context, this);
				// One error object, built from the message, the int 6 and the optional
				// SecurityException, is shared by every pending request.
				a0_2 error = new a0_2(s, 6, e);

				for (Iterator iterator = pendingRequests.iterator(); iterator.hasNext();) {
					((PendingRequest) iterator.next()).setError(error);
				}
				pendingRequests.clear();
				// The SparseArray is walked by position with valueAt, because its keys need not be
				// contiguous.
				for (int j = 0; j < pendingById.size(); j++) {
					((PendingRequest) pendingById.valueAt(j)).setError(error);
				}
				pendingById.clear();
				break;
			case 3:/* UNBOUND */
				state = 4;/* FINISHED */
				break;
			default:
				break;
		}
	}

	/**
	 * Unbinds only from state 2 with both collections empty; for example, state 2 with one entry
	 * left in pendingById returns early and keeps the binding.
	 */
	public final synchronized void maybeUnbind() {
		if (state != 2/* STARTED */) {
			return;
		}
		if ((!pendingRequests.isEmpty()) || (pendingById.size() != 0)) {
			return;
		}
		state = 3;/* UNBOUND */
		Context context = (Context) host.listener;
		a_2 tracker = a_2.b();
		tracker.c(context, this);
	}

	/**
	 * Returns true when the request is queued, in states 0, 1 and 2. It returns false in states 3
	 * and 4, where the request is not stored and its task is not completed here.
	 */
	public final synchronized boolean sendRequest(PendingRequest request) {
		switch (state) {
			case 0:
				// Queued before binding, so that failAll, reached from the bind failure paths
				// below, fails this request too.
				pendingRequests.add(request);
				boolean flag = state == 0;
				s_2.m(flag);
				// Switching to 1 before binding means later sendRequest calls only queue and never
				// start a second bind.
				state = 1;/* BINDING */
				char[] cs = this.buildAction((0x5b5b0d5c ^ 0x2853eb6d) - 102);
				String s = new String(cs).intern();
				Intent intent = new Intent(s);
				char[] cs1 = this.buildPackageName(40 - 1079839752 ^ 0x96ebfad9);
				String s1 = new String(cs1).intern();
				intent.setPackage(s1);

				try {
					Context context = (Context) host.listener;
					a_2 tracker = a_2.b();
					// If the bind succeeds, a MessageDispatchTask with argument 1 is scheduled 30
					// seconds later on the host executor; a false result goes through fail, which
					// reaches failAll and state 4.
					if (tracker.a(context, intent, this, 1)) {
						ScheduledExecutorService executor = (ScheduledExecutorService) host.callback;
						MessageDispatchTask task = new MessageDispatchTask(this, 1);
						TimeUnit timeUnit = TimeUnit.SECONDS;
						executor.schedule(task, 30L, timeUnit);
					} else {
						char[] cs3 = new char[0x19];
						cs3[20] = (char) (0xffffc42e ^ 0xffffc45c);
						cs3[9] = (char) (cs3[20] ^ 0x52);
						cs3[11] = (char) (cs3[20] ^ 0x1b);
						cs3[21] = (char) (cs3[20] ^ 4);
						cs3[6] = (char) (cs3[21] ^ 0x56);
						cs3[12] = (char) (cs3[11] ^ 7);
						cs3[14] = (char) (cs3[6] ^ 0);
						cs3[3] = (char) (cs3[11] ^ 0xb);
						cs3[23] = (char) (cs3[20] ^ 0x11);
						cs3[19] = (char) (cs3[9] ^ 0x45);
						cs3[2] = (char) (cs3[19] ^ 4);
						cs3[15] = (char) (cs3[11] ^ 0x1d);
						cs3[18] = (char) (cs3[6] ^ 0x53);
						cs3[22] = (char) (cs3[23] ^ 0xa);
						cs3[24] = (char) (cs3[3] ^ 7);
						cs3[13] = (char) (cs3[2] ^ 5);
						cs3[7] = (char) (cs3[3] ^ 0x16);
						cs3[4] = (char) (cs3[15] ^ 0x18);
						cs3[0] = (char) (cs3[6] ^ 0x75);
						cs3[8] = (char) (cs3[15] ^ 0x1b);
						cs3[16] = (char) (cs3[9] ^ 0x4f);
						cs3[5] = (char) (cs3[20] ^ 0x17);
						cs3[10] = (char) (cs3[3] ^ 0);
						cs3[17] = (char) (cs3[0] ^ 0x75);
						cs3[1] = (char) (cs3[13] ^ 0xa);
						String s3 = new String(cs3).intern();
						fail(0<<4, s3);
					}
				} catch (java.lang.SecurityException e) {
					char[] cs3 = new char[0x19];
					cs3[20] = (char) (47633 ^ 0xffffba63);
					cs3[7] = (char) (cs3[20] ^ 6);
					cs3[6] = (char) (cs3[20] ^ 0x52);
					cs3[18] = (char) (cs3[20] ^ 1);
					cs3[21] = (char) (cs3[18] ^ 5);
					cs3[5] = (char) (cs3[20] ^ 0x17);
					cs3[2] = (char) (cs3[21] ^ 0x17);
					cs3[0] = (char) (cs3[5] ^ 0x30);
					cs3[13] = (char) (cs3[5] ^ 1);
					cs3[23] = (char) (cs3[6] ^ 0x43);
					cs3[24] = (char) (cs3[21] ^ 0x13);
					cs3[19] = (char) (cs3[0] ^ 0x30);
					cs3[17] = (char) (cs3[5] ^ 0x45);
					cs3[9] = (char) (cs3[23] ^ 0x43);
					cs3[12] = (char) (cs3[24] ^ 0xb);
					cs3[22] = (char) (cs3[0] ^ 0x3c);
					cs3[16] = (char) (cs3[7] ^ 0x1b);
					cs3[4] = (char) (cs3[17] ^ 0x4c);
					cs3[1] = (char) (cs3[19] ^ 0xb);
					cs3[14] = (char) (cs3[22] ^ 0x49);
					cs3[15] = (char) (cs3[21] ^ 2);
					cs3[8] = (char) (cs3[5] ^ 0xa);
					cs3[10] = (char) (cs3[2] ^ 3);
					cs3[11] = (char) (cs3[22] ^ 0);
					cs3[3] = (char) (cs3[24] ^ 7);
					String s5 = new String(cs3).intern();
					failAll(s5, e);
				}
				// True is returned even when binding failed, because the request was queued and
				// has already been failed through its task.
				return true;
			case 1:
				pendingRequests.add(request);
				return true;
		// In the started state the request is queued and a MessageDispatchTask with argument 0
		// runs on the executor right away.
		case 2:
			pendingRequests.add(request);
			ScheduledExecutorService executor = (ScheduledExecutorService) host.callback;
			MessageDispatchTask task = new MessageDispatchTask(this, 0);
			executor.execute(task);
			return true;
		}
		return false;
	}

	/**
	 * The binder is passed, along with the code 29, to a task on the host executor instead of
	 * being used on the callback thread.
	 */
	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		ScheduledExecutorService executor = (ScheduledExecutorService) host.callback;
		CharTableDecoder task = new CharTableDecoder(29, this, iBinder);
		executor.execute(task);
	}

	/**
	 * A MessageDispatchTask with argument 2 is posted to the host executor, so disconnect handling
	 * also runs off the callback thread.
	 */
	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		((ScheduledExecutorService) host.callback).execute(new MessageDispatchTask(this, 2));
	}


}
