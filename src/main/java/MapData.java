/*
 * Loads up to 8192 bytes from a URL into a fixed buffer at construction and serves them by index.
 */
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class MapData {
	private byte[] buffer = new byte[8192];
	int rsize;

	MapData(URL url) {
		InputStream in = null;
		int b;
		int idx = 0;
		try {
			in = url.openStream();
			while ((b = in.read()) != -1 && idx < 8192)
				buffer[idx++] = (byte) b;
			rsize = idx;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		} catch (SecurityException e) {
			in = null;
		} finally {
			try {
			if( in != null ) in.close();
			} catch (Exception e) {}
		}
		return;
	}
	
	public boolean checkloaded() {
		boolean check = true;
		for (int n=0; n<1; n++) {
			// Runs once, so it only tests that the last byte, read unsigned, equals 128.
			check = check & ((buffer[8191-n] & 0xff) == 128);
		}
		return check;
	}

	public int rdrsize() {
		return rsize;
	}

	public void setBuffer(int position,int val) {
		buffer[position]=(byte)val;
	}
	
	public int getBuffer(int position) {
		// Returns the byte sign-extended to -128..127, so callers mask it with 0xff.
		return buffer[position];
	}
}
