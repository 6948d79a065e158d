package phone;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the phone's speaker. Robolectric's MediaPlayer.create(context, R.raw.x) returns
 * null unless it is told how long the sound is. Here the length is read from the raw sound
 * itself, a WAV file (byte rate and data size from its header), so the app's sounds can be
 * created and started; a raw resource that is not a readable WAV gives null, as a phone gives
 * for audio it cannot decode.
 */
@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {

	@Implementation
	protected static MediaPlayer create(Context context, int resid) {
		int millis;
		try (InputStream in = context.getResources().openRawResource(resid)) {
			millis = wavMillis(new DataInputStream(in));
		} catch (IOException | Resources.NotFoundException e) {
			return null;
		}
		DataSource source = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resid);
		addMediaInfo(source, new MediaInfo(millis, 0));
		return ShadowMediaPlayer.create(context, resid);
	}

	private static int wavMillis(DataInputStream in) throws IOException {
		byte[] riff = new byte[12];
		in.readFully(riff);
		// Only WAV is read, so other raw sounds make create return null here, while Android's
		// MediaPlayer also plays MP3 or Ogg.
		if (!"RIFF".equals(ascii(riff, 0)) || !"WAVE".equals(ascii(riff, 8))) {
			throw new IOException("not a WAV file");
		}
		int byteRate = 0;
		while (true) {
			byte[] header = new byte[8];
			in.readFully(header);
			String chunk = ascii(header, 0);
			int size = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
			if (chunk.equals("data")) {
				if (byteRate <= 0) {
					throw new IOException("WAV data before its format");
				}
				return (int) (size * 1000L / byteRate);
			}
			byte[] body = new byte[size];
			in.readFully(body);
			if (chunk.equals("fmt ")) {
				byteRate = ByteBuffer.wrap(body, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
			}
		}
	}

	private static String ascii(byte[] bytes, int at) {
		return new String(bytes, at, 4, StandardCharsets.US_ASCII);
	}
}
