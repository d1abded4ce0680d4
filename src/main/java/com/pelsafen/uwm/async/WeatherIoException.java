/*
 * IOException carrying a required message string, which getMessage returns instead of the
 * superclass's own message.
 */
package com.pelsafen.uwm.async;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherIoException extends IOException {

    public WeatherIoException(String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.message = e;

    }

    private final String message;

    @Override
    public String getMessage() {
        return message;
    }


}
