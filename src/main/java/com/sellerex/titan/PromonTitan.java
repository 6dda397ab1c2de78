/*
 * Hands a listener to library code and turns some of the events it receives into integer codes for
 * the game. addObserver builds the listener and passes it with a Context to C.b. Each event then
 * arrives at a(), which switches on event.g() and casts the event to the matching type. Only three
 * event kinds reach GameApp.handleObservation, and each maps a boolean to its own pair of codes
 * between 0 and 5, so one number tells the game both the kind and the value. A static helper
 * returns the bytes produced by a new Y.
 */
package com.sellerex.titan;

import android.content.Context;

import java.util.Objects;

import xrljpzvue.A;
import xrljpzvue.C;
import xrljpzvue.E;
import xrljpzvue.L;
import xrljpzvue.P;
import xrljpzvue.U;
import xrljpzvue.Y;
import xrljpzvue.aH;
import xrljpzvue.ab_2;
import xrljpzvue.ag_2;
import xrljpzvue.ai_2;
import xrljpzvue.ak;
import xrljpzvue.am;
import xrljpzvue.ap;
import xrljpzvue.aq;
import xrljpzvue.av;
import xrljpzvue.ay;
import xrljpzvue.r_2;

public class PromonTitan
{
    /**
     * This is a non-static inner class, so each instance needs an enclosing PromonTitan, which
     * addObserver supplies.
     */
    public class ExtendedObserverImplementation implements ak
    {
        @Override
        public void a(am event) {
            // Dispatches by observation type; some results are passed to the game as codes.
            switch (event.g()) {
                case o:
                    L basicEvent = (L)event;
                    basicEvent.a();
                    return;
                case q:
                    ab_2 simpleEvent = (ab_2)event;
                    simpleEvent.a();
                    return;
                case l:
                    xrljpzvue.b_2 plainEvent = (xrljpzvue.b_2)event;
                    plainEvent.a();
                    return;
                case p:
                    ai_2 singleEvent = (ai_2)event;
                    singleEvent.a();
                    return;
                case t:
                    ay flagEvent = (ay)event;
                    flagEvent.a();
                    // A true flag sends 1 and a false flag sends 0.
                    GameApp.handleObservation(flagEvent.a() ? 1 : 0);
                    return;
                case s:
                    xrljpzvue.x_2 threeValueEvent = (xrljpzvue.x_2)event;
                    threeValueEvent.b();
                    threeValueEvent.a();
                    threeValueEvent.c();
                    return;
                case r:
                    xrljpzvue.a_2 tripleEvent = (xrljpzvue.a_2)event;
                    tripleEvent.a();
                    tripleEvent.b();
                    tripleEvent.c();
                    return;
                case h:
                    ap reportedEvent = (ap)event;
                    reportedEvent.a();
                    reportedEvent.b();
                    // A true result from a() sends 5 and a false one sends 4, so this pair never
                    // overlaps the codes of the other two kinds.
                    GameApp.handleObservation(reportedEvent.a() ? 5 : 4);
                    return;
                case j:
                    P observation = (P)event;
                    observation.c();
                    observation.b();
                    observation.f();
                    observation.a();
                    observation.d();
                    observation.e();
                    return;
                case g:
                    ag_2 otherEvent = (ag_2)event;
                    otherEvent.a();
                    return;
                case e:
                    U unitEvent = (U)event;
                    unitEvent.a();
                    return;
                case i:
                    A statusEvent = (A)event;
                    statusEvent.b();
                    statusEvent.c();
                    // The result of b() picks the code: true gives 3 and false gives 2.
                    GameApp.handleObservation(statusEvent.b() ? 3 : 2);
                    return;
                case u:
                    E twoValueEvent = (E)event;
                    twoValueEvent.c();
                    twoValueEvent.b();
                    return;
                case m:
                    r_2 dualEvent = (r_2)event;
                    dualEvent.i();
                    dualEvent.e();
                    return;
                case a:
                    aH detailEvent = (aH)event;
                    Objects.toString(detailEvent.c());
                    detailEvent.a();
                    detailEvent.b();
                    return;
                case k:
                    aq pairEvent = (aq)event;
                    pairEvent.b();
                    pairEvent.c();
                    return;
                case c:
                    av sixValueEvent = (av)event;
                    sixValueEvent.c();
                    sixValueEvent.b();
                    sixValueEvent.e();
                    sixValueEvent.a();
                    sixValueEvent.d();
                    sixValueEvent.f();
                    return;
                default:
                    // Kinds without a case end here and never reach the game.
                    Objects.toString(event.g());
                    return;
            }
        }
    }

    /**
     * Nothing in this class is used, so it works without an instance. Each call builds a new Y,
     * passes the bytes to its a method and returns that result as it is.
     */
    public static byte[] getAppAttestationResposeToken(byte[] bs) {
        return new Y().a(bs);
    }

    /**
     * The game argument is not kept, because events reach the game through the static
     * GameApp.handleObservation instead.
     */
    public PromonTitan(GameApp game) {
    }

    /**
     * Each call builds a new listener, so two calls hand two separate listeners to C.b.
     */
    public void addObserver(Context context) {
        C.b(context, new ExtendedObserverImplementation());
    }
}
