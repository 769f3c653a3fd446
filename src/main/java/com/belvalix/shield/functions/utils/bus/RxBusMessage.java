/*
 * Carries one bus event: an int type code and any payload object, with setters returning this so
 * both can be chained.
 */
package com.belvalix.shield.functions.utils.bus;

public class RxBusMessage {

    public Object message;
    public int type;

    public RxBusMessage setMessage(Object message) {
        this.message = message;
        return this;
    }

    public Object getMessage() {
        return message;
    }

    public RxBusMessage setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
