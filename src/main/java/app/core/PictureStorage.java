/*
 * Finds files in a Pictures subfolder of public external storage and names new ones with a
 * timestamp. getFile resolves a name against getPicturesDirectory, which creates the folder on
 * demand. FileKind builds names from a prefix, a yyyyMMdd_HHmmss stamp and .png. A shared instance
 * comes from getInstance.
 */
package app.core;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PictureStorage {
    public static final String STORY_DIRECTORY = "Hamta";
    /**
     * Created lazily by getInstance, though the public constructor also allows separate instances.
     */
    public static PictureStorage instance;

    public PictureStorage() {
    }

    public static PictureStorage getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (PictureStorage.class) {
                if (instance == null) {
                    instance = new PictureStorage();
                }
            }
        }

        return instance;
    }

    /**
     * Every call checks for the directory, and creates it if needed.
     */
    public File getPicturesDirectory() {
        File result = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), STORY_DIRECTORY);
        // Returns null when the directory neither exists nor can be created; getFile then
        // returns null as well.
        if (!result.exists() && !result.mkdirs()) {
            Log.e(STORY_DIRECTORY, "Oops! Failed create " + STORY_DIRECTORY + " directory");

            result = null;
        }

        return result;
    }

    public File getFile(String fileName) {
        File directory = this.getPicturesDirectory();
        if (directory == null) {
            return null;
        }
        // For example, fileName "a.png" gives the path of Hamta/a.png under the public Pictures
        // directory.
        return new File(new StringBuilder().append(directory.getPath()).append(File.separator).append(fileName).toString());
    }

    public enum FileKind {
        IMAGE_IN("image_", ".png"),
        SCREENSHOT("story_", ".png");

        private String title;
        private String extension;

        FileKind(String title, String extension) {
            this.title = title;
            this.extension = extension;
        }

        public String getName() {
            // The stamp has one-second resolution, so two calls in the same second give the same
            // name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            return this.title + timeStamp + this.extension;
        }
    }
}
