/*
 * Turns connectivity broadcasts into callbacks. The constructor registers a receiver for
 * CONNECTIVITY_ACTION on the given context. Each broadcast reads the current state once through
 * isConnected() and passes it to every observer in the list. registerObserver and
 * unregisterObserver share that one list with the receiver.
 */
package cn.norteren.baseutillibs.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity broadcasts and tells each registered observer whether the network is
 * connected.
 */
public class NetWorkObservable {
    private Context context;
    private List<NetWorkObserver> observers = new ArrayList<>();

    public NetWorkObservable(Context context) {
        this.context = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                boolean connected = isConnected();
                // Iterating over a copy lets an observer register or unregister during its own
                // callback without a ConcurrentModificationException.
                for (NetWorkObserver observer : new ArrayList<>(observers)) {
                    observer.onNetWorkStatusChange(connected);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerObserver(NetWorkObserver observer) {
        // An observer already in the list is not added again, so it is called once per broadcast.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(NetWorkObserver observer) {
        observers.remove(observer);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public interface NetWorkObserver {
        void onNetWorkStatusChange(boolean connected);
    }
}
