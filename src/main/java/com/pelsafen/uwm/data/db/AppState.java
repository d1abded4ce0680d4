package com.pelsafen.uwm.data.db;

import org.a.a.o;

/**
 * The application's state.
 */
public interface AppState {
    o getPreviousZone();
    
    void setLastCity(int i);
    void setLastLocal(String local);
    void setPreviousZone(o time);
    void setFirstOpen(boolean open);
    void setUiReady(boolean ready);
    
    boolean isFirstOpen();
    boolean isUiReady();
    
    /**
     * Never null in TimePreferences, which falls back to "en".
     */
    String getLastLocal();
}
