// Stand-in for the image loader (Picasso, here d.l.a.D; its RequestCreator is D.RequestCreator): loads an image URL, decoded off the main thread, or a drawable resource into an ImageView.
package d.l.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class D {
    private static final D INSTANCE = new D();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /** The latest request for each ImageView (main thread only), so a recycled row shows its own image. */
    private static final Map<ImageView, RequestCreator> LATEST = new WeakHashMap<>();

    /** get */
    public static D a() {
        return INSTANCE;
    }

    /** load(path); an empty path is refused, as the callers expect. */
    public RequestCreator a(String path) {
        if (path != null && path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(path, 0);
    }

    /** load(resourceId) */
    public RequestCreator a(int resourceId) {
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new RequestCreator(null, resourceId);
    }

    public static final class RequestCreator {
        private final String path;
        private final int resourceId;

        RequestCreator(String path, int resourceId) {
            this.path = path;
            this.resourceId = resourceId;
        }

        /** into(target): a resource is set at once; a URL is fetched and decoded in the background, then set on the main thread. */
        public void a(ImageView target) {
            LATEST.put(target, this);
            if (path == null) {
                target.setImageResource(resourceId);
                return;
            }
            EXECUTOR.execute(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(path).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap result = bitmap;
                MAIN_HANDLER.post(() -> {
                    if (LATEST.get(target) == this && result != null) {
                        target.setImageBitmap(result);
                    }
                });
            });
        }
    }
}
