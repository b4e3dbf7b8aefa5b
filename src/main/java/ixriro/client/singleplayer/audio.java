/*
 * Loads an OGG resource by path and starts playing it once, as music, during construction.
 */
package ixriro.client.singleplayer;

import java.io.IOException;

import org.newdawn.slick.openal.Audio;
import org.newdawn.slick.openal.AudioLoader;
import org.newdawn.slick.util.ResourceLoader;

public class audio {

    Audio oggStream;

    public audio(String fullFileName) {
        try {
            oggStream = AudioLoader.getAudio("OGG", ResourceLoader
                    .getResourceAsStream(fullFileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed load leaves the stream null, so playback is skipped.
        if (oggStream != null) {
            // Normal pitch and gain, without looping.
            oggStream.playAsMusic(1.0f, 1.0f, false);
        }
    }

}
