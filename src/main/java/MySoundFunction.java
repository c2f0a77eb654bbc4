/*
 * Holds up to eight audio clips in the order added and plays one by that index.
 */
import java.applet.AudioClip;

class MySoundFunction {

	int addPosi = 0;
	AudioClip[] sndRef = new AudioClip[8];

	MySoundFunction() {
	}
	
		public void addClip(AudioClip clip) {
			sndRef[addPosi++] = clip;
		}

		public void play(int num) {
			sndRef[num].play();
		}

}
