/*
 * Value pair of a command string and a timestamp. MessageAdapter reads the timestamp as epoch
 * milliseconds.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class Message {
    private String command;
    private long timestamp;

    public Message(String command, long timestamp) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.command = command;
        this.timestamp = timestamp;
    }

    public final String getCommand() {
        return this.command;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message message = (Message) other;
        // Equality and the hash both use the command and the timestamp, so two messages with the
        // same text at the same millisecond count as duplicates.
        return Intrinsics.areEqual(this.command, message.command) && this.timestamp == message.timestamp;
    }

    @Override
    public int hashCode() {
        return (this.command.hashCode() * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "Message(command=" + this.command + ", timestamp=" + this.timestamp + ")";
    }
}
