/* Stand-in for ZlwAudioRecorder's RecordConfig, written from this app's calls. */
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    /** Format of the recorded files. */
    public enum RecordFormat {
        /**
         * Only MP3 here; the library also offers WAV and PCM.
         */
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
