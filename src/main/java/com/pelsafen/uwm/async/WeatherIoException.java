package com.pelsafen.uwm.async;

import b.d.b.k;

import java.io.IOException;

/**
 * The message is kept here rather than passed to IOException, and getMessage is overridden so
 * callers still receive it.
 */
public final class WeatherIoException extends IOException {

    public WeatherIoException(String e) {
        k.b(e, "e");
        this.message = e;

    }

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }


}
