/*
 * Declares the state the app keeps between runs: first-open and UI-ready flags, the last city and
 * locale, and a previously saved zoned time.
 */
package com.pelsafen.uwm.data.db;

import org.threeten.bp.ZonedDateTime;

/**
 * The application's state.
 */
public interface AppState {
    ZonedDateTime getPreviousZone();
    
    void setLastCity(int i);
    void setLastLocale(String locale);
    void setPreviousZone(ZonedDateTime time);
    void setFirstOpen(boolean open);
    void setUiReady(boolean ready);
    
    boolean isFirstOpen();
    boolean isUiReady();
    
    String getLastLocale();
}
