package callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sellerex.titan.GameApp;
import com.sellerex.titan.PushMessageService;
import com.sellerex.titan.RequestPermissionListener;

/**
 * Kind 16: the push token request finished; a token goes to the game with status 0, a failure
 * with status -1 and its message. Kind 17: the notification permission was answered; the token is
 * then fetched, or, without the permission, the game hears that push is disabled (status -2).
 */
public final class PushTokenCallback implements OnCompleteListener<String>, RequestPermissionListener {
    public final int kind;

    public PushTokenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            GameApp.queuePushNotificationValueUpdate(0, task.getResult(), "");
            return;
        }
        Exception error = task.getException();
        GameApp.queuePushNotificationValueUpdate(-1, "", error != null && error.getMessage() != null ? error.getMessage() : "");
    }

    @Override
    public void onPermissionResult(boolean granted) {
        PushMessageService.getToken(granted);
    }
}
