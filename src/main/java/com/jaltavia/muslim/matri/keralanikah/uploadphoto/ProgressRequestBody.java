/*
 * Streams a file into an OkHttp request body in 2 KB chunks and posts progress to the caller's
 * UploadCallbacks through a main-looper Handler. The listener sees uploadStart first, then one
 * onProgressUpdate per chunk, then onFinish, or onError if a read or write fails.
 */
package com.jaltavia.muslim.matri.keralanikah.uploadphoto;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** The file as a request body that reports how much of it has been written, on the main thread. */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();

        void uploadStart();
    }

    private final File file;
    private final UploadCallbacks listener;
    /**
     * writeTo runs on whatever thread executes the call, so every listener call is posted here to
     * reach the main thread instead of being made directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long length = file.length();
        byte[] buffer = new byte[2048];
        long uploaded = 0;
        handler.post(listener::uploadStart);
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Math.max stops an empty file from dividing by zero. The product is computed in
                // long, so large files cannot overflow it. For example, 4096 bytes sent of 10000
                // gives 100*4096/10000 = 40.
                int percentage = (int) (100 * uploaded / Math.max(1, length));
                handler.post(() -> listener.onProgressUpdate(percentage));
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // The exception is rethrown after onError is posted, so OkHttp still fails the call.
            throw e;
        }
        // onFinish is posted once the last chunk is written to the sink, which comes before the
        // server's answer is read.
        handler.post(listener::onFinish);
    }
}
