package app.session;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {

	@NonNull
	public static String generateId() {
		final UUID uuid = UUID.randomUUID();
		// Sixteen UUID bytes plus one spare byte; 17 bytes encode to 23 unpadded Base64
		// characters.
		final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
		buffer.putLong(uuid.getMostSignificantBits());
		buffer.putLong(uuid.getLeastSignificantBits());
		final byte[] bytes = buffer.array();
		// the original first byte is kept in the spare last byte, the first byte gets the fixed high bits 0111
		final byte firstByte = bytes[0];
		bytes[16] = firstByte;
		// & binds tighter than |, so the low nibble is kept and the high nibble becomes 0111.
		bytes[0] = (byte) (firstByte & versionMask | versionBits);
		final String uuidStr = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
			Charset.defaultCharset());
		// 22 characters carry 132 bits: all 16 bytes plus the high nibble of byte 16, which
		// restores the overwritten nibble of byte 0.
		return uuidStr.substring(0, 22);
	}

	public static final byte versionBits = Byte.parseByte("01110000", 2);
	public static final byte versionMask = Byte.parseByte("00001111", 2);
}
