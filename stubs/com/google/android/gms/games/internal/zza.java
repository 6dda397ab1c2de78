/*
 * Stand-in for Play Games v2's games-service callbacks (not served): the service answers a request
 * by calling one of these with the result rows, a status code or a string. The carried
 * app.games.TaskDataCallback and TaskResultCallback override the ones their kinds answer; the
 * others ignore the answer.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

public abstract class zza {
    public void C(DataHolder dataHolder) {
    }

    public void M(DataHolder dataHolder) {
    }

    public void l0(DataHolder dataHolder, DataHolder dataHolder2) {
    }

    public void p(DataHolder dataHolder) {
    }

    public void E(int statusCode, String value) {
    }

    public void I(DataHolder dataHolder) {
    }

    public void L(DataHolder dataHolder) {
    }

    public void O(DataHolder dataHolder) {
    }

    public void T(DataHolder dataHolder, Contents contents) {
    }

    public void f0(DataHolder dataHolder, String conflictId, Contents contents, Contents contents2, Contents contents3) {
    }

    public void g(Status status, String value) {
    }

    public void g0(DataHolder dataHolder) {
    }

    public void j0(DataHolder dataHolder) {
    }

    public void t(DataHolder dataHolder) {
    }

    public void v(DataHolder dataHolder) {
    }

    public void zzb(int statusCode) {
    }

    public void zzm() {
    }
}
