/*
 * Two-method contract for being told when the network comes or goes.
 */
package app.network3;

public interface NetworkListener
{
    void onNetworkAvailable();
    void onNetworkLost();
}
