/*
 * Mutable data record for one car: display name, device number, PIN, a system-control integer,
 * phone numbers, message history and an output string. Every reference field is checked for null
 * when it is set. hashCode relies on this, because it calls hashCode on each field without null
 * checks. The no-argument constructor goes through the mask constructor to get empty strings, zero
 * and fresh empty lists. The lists are returned by reference, so callers that add messages or
 * numbers change the car itself.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Car {
    private String devNumber;
    private ArrayList<Message> messages;
    private String name;
    private String output;
    private ArrayList<String> phoneNumbers;
    private String pin;
    private int systemControl;

    public Car(String name, String devNumber, String pin, int systemControl, ArrayList<String> phoneNumbers, ArrayList<Message> messages, String output) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(devNumber, "devNumber");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(output, "output");
        this.name = name;
        this.devNumber = devNumber;
        this.pin = pin;
        this.systemControl = systemControl;
        this.phoneNumbers = phoneNumbers;
        this.messages = messages;
        this.output = output;
    }

    public Car() {
        // Mask 127 is binary 1111111, which sets all seven argument bits. Every null passed here
        // is therefore replaced by its default before the checking constructor runs.
        this(null, null, null, 0, null, null, null, 127, null);
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with its default
    public Car(String name, String devNumber, String pin, int systemControl, ArrayList phoneNumbers, ArrayList messages, String output, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) replaces name and pin with empty strings and keeps the
        // other arguments. Each default list is a new ArrayList, so two cars never share a default
        // list.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : devNumber, (mask & 4) != 0 ? "" : pin, (mask & 8) != 0 ? 0 : systemControl, (mask & 16) != 0 ? new ArrayList() : phoneNumbers, (mask & 32) != 0 ? new ArrayList() : messages, (mask & 64) != 0 ? "" : output);
    }

    public final String getDevNumber() {
        return this.devNumber;
    }

    public final ArrayList<Message> getMessages() {
        return this.messages;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOutput() {
        return this.output;
    }

    public final ArrayList<String> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Car)) {
            return false;
        }
        Car car = (Car) other;
        if (!Intrinsics.areEqual(this.name, car.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devNumber, car.devNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, car.pin)) {
            return false;
        }
        if (this.systemControl != car.systemControl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbers, car.phoneNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, car.messages)) {
            return false;
        }
        return Intrinsics.areEqual(this.output, car.output);
    }

    public final String getPin() {
        return this.pin;
    }

    public final int getSystemControl() {
        return this.systemControl;
    }

    public final void setDevNumber(String devNumber) {
        Intrinsics.checkNotNullParameter(devNumber, "<set-?>");
        this.devNumber = devNumber;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, using a multiplier of 31, so equal
        // cars always get equal hashes.
        return (((((this.name.hashCode() * 31 + this.devNumber.hashCode()) * 31 + this.pin.hashCode()) * 31 + this.systemControl) * 31 + this.phoneNumbers.hashCode()) * 31 + this.messages.hashCode()) * 31 + this.output.hashCode();
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOutput(String output) {
        Intrinsics.checkNotNullParameter(output, "<set-?>");
        this.output = output;
    }

    public final void setPin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "<set-?>");
        this.pin = pin;
    }

    public final void setSystemControl(int systemControl) {
        this.systemControl = systemControl;
    }

    @Override
    public String toString() {
        return "Car(name=" + this.name + ", devNumber=" + this.devNumber + ", pin=" + this.pin + ", systemControl=" + this.systemControl + ", phoneNumbers=" + this.phoneNumbers + ", messages=" + this.messages + ", output=" + this.output + ")";
    }
}
