package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for Minecraft's RegistryByteBuf (class_9129): a byte buffer written then read in order.
 */
public final class class_9129 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	/**
	 * Reads see only bytes written before the first read, as the snapshot is taken once; the
	 * game's buffer also reads bytes written later.
	 */
	private DataInputStream in() {
		if (in == null) {
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		}
		return in;
	}

	public void writeBoolean(boolean value) {
		try {
			out.writeBoolean(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean readBoolean() {
		try {
			return in().readBoolean();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeInt(int value) {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int readInt() {
		try {
			return in().readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeString(String value) {
		try {
			out.writeUTF(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String readString() {
		try {
			return in().readUTF();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeIdentifier(class_2960 id) {
		writeString(id.toString());
	}

	public class_2960 readIdentifier() {
		return class_2960.parse(readString());
	}
}
