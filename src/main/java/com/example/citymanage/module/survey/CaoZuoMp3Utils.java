package com.example.citymanage.module.survey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 合并录音: joins the mp3 recordings of one answer into a single mp3 file for upload.
 */
public class CaoZuoMp3Utils {

    private CaoZuoMp3Utils() {
    }

    /**
     * Writes the recordings one after the other into outPath, in list order. MP3 is a stream of
     * self-contained frames, so the audio is joined as it is; only the ID3 tags are left out
     * (the leading ID3v2 block and the trailing 128-byte ID3v1 block), as a tag in the middle of
     * the stream would be read as noise. Paths that are not readable files are skipped.
     *
     * @throws IOException when a recording cannot be read or the output cannot be written
     */
    public static void heBingMp3(List<String> paths, String outPath) throws IOException {
        File out = new File(outPath);
        File parent = out.getParentFile();
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // below throws instead.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The output is opened before paths is checked. A null list therefore still leaves an
        // empty file at outPath, replacing any earlier file there.
        try (OutputStream os = new FileOutputStream(out)) {
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                File file = new File(path);
                if (!file.isFile() || !file.canRead()) {
                    continue;
                }
                byte[] data = readAll(file);
                int start = id3v2Length(data);
                int end = data.length;
                // The trailing block is cut only when at least 128 bytes remain after the ID3v2
                // block and they begin with TAG.
                if (end - start >= 128 && data[end - 128] == 'T' && data[end - 127] == 'A' && data[end - 126] == 'G') {
                    end -= 128;
                }
                // A file made of tags alone leaves nothing to write.
                if (end > start) {
                    os.write(data, start, end - start);
                }
            }
            os.flush();
        }
    }

    /**
     * Length of the ID3v2 block at the start, header and footer included; 0 when there is none.
     */
    private static int id3v2Length(byte[] data) {
        if (data.length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return 0;
        }
        // The size is stored in four bytes of seven bits each and does not count the 10-byte
        // header, nor the 10-byte footer that flag bit 4 announces.
        int size = ((data[6] & 0x7f) << 21) | ((data[7] & 0x7f) << 14) | ((data[8] & 0x7f) << 7) | (data[9] & 0x7f);
        // Example: size bytes 00 00 02 01 give 2*128+1 = 257, so without a footer the block is 267
        // bytes.
        int length = 10 + size + ((data[5] & 0x10) != 0 ? 10 : 0);
        // The cap keeps a declared size larger than the file from pushing start past the data.
        return Math.min(length, data.length);
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            // If fewer bytes came back than file.length() promised, only the bytes actually read
            // are returned.
            if (offset < data.length) {
                byte[] shorter = new byte[offset];
                System.arraycopy(data, 0, shorter, 0, offset);
                return shorter;
            }
            return data;
        }
    }
}
