/* Stand-in for ZlwAudioRecorder's Mp3Utils, written from this app's calls. */
package com.zlw.main.recorderlib.recorder.mp3;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/** Reads the length of an MP3 file from its frame headers, and writes silent MP3 audio. */
public final class Mp3Utils {

    private static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};
    /** One frame of MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono: 417 bytes, 1152 samples. */
    private static final int SILENT_FRAME_SIZE = 417;

    private Mp3Utils() {
    }

    /** Length in milliseconds of the MPEG audio (Layer III) frames in the file; 0 if unreadable. */
    public static long getDuration(String path) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        int pos = 0;
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            pos = 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f));
        }
        double seconds = 0;
        while (pos + 4 <= data.length) {
            int b1 = data[pos + 1] & 0xff;
            int b2 = data[pos + 2] & 0xff;
            int version = (b1 >> 3) & 0x3; // 3 = MPEG-1, 2 = MPEG-2, 0 = MPEG-2.5
            int layer = (b1 >> 1) & 0x3; // 1 = Layer III
            int bitrateIndex = b2 >> 4;
            int rateIndex = (b2 >> 2) & 0x3;
            if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0 || version == 1 || layer != 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                pos++;
                continue;
            }
            boolean v1 = version == 3;
            int bitrate = (v1 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex] * 1000;
            int sampleRate = SAMPLE_RATES_V1[rateIndex] / (v1 ? 1 : version == 2 ? 2 : 4);
            int samples = v1 ? 1152 : 576;
            int frameLength = samples / 8 * bitrate / sampleRate + ((b2 >> 1) & 0x1);
            seconds += (double) samples / sampleRate;
            pos += frameLength;
        }
        return Math.round(seconds * 1000);
    }

    /** Writes silent frames lasting about durationMillis. */
    public static void writeSilence(OutputStream out, long durationMillis) throws IOException {
        byte[] frame = new byte[SILENT_FRAME_SIZE];
        frame[0] = (byte) 0xff;
        frame[1] = (byte) 0xfb;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xc0;
        long frames = Math.round(durationMillis * 44100d / 1152d / 1000d);
        for (long i = 0; i < frames; i++) {
            out.write(frame);
        }
    }
}
