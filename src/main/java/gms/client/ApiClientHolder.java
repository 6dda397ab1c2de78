package gms.client;

import com.google.android.gms.common.api.u_2;

public final class ApiClientHolder {
    /**
     * Stays null until some caller assigns a client.
     */
    public u_2 apiClient = null;
}
