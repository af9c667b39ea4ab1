/*
 * Hosts a fragment taken from ActivityNavigator and runs an image pipeline on activity results.
 * Gallery and camera results are sent to CropImageActivity. The crop result is decoded with
 * downsampling, written as a PNG into the pictures directory, handed to the CropResultListener and
 * passed to the media scanner. Callers set the aspect ratio and listener with configureCrop before
 * a crop finishes. The request code 203 links the launch in startCrop to its branch in
 * onActivityResult.
 */
package net.ixrevex.nili.hamta.navigation_control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.base.BaseActivity;
import app.core.MediaScanListener;
import app.core.PictureStorage;
import app.core.SessionStore;
import app.media.capture.ActivityNavigator;
import app.messages.ScreenKey;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.application.App;

public class NavigationControlActivity extends BaseActivity {
    /**
     * An aspectX of 0 selects a free-form crop; any other value fixes the ratio at
     * aspectX:aspectY.
     */
    public int aspectX;
    public int aspectY;
    /**
     * It is called without a null check once a crop is saved, so configureCrop must have run
     * before the crop result arrives.
     */
    public CropResultListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation_control;
    }

    /**
     * Builds CropImageOptions, validates them, packs the source URI and options into a bundle
     * under the extra keys CropImageActivity reads, and starts that activity for result code 203.
     * The two branches differ only in the aspect settings.
     */
    public void startCrop(Uri imageUri) {
        CropImageOptions options;
        Intent intent;
        Bundle bundle;
        // Here aspectY is ignored; for example, configureCrop(0, 5, l) still gives a free crop,
        // while configureCrop(1, 1, l) gives a fixed square.
        if (aspectX == 0) {
            options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON_TOUCH;
            options.fixAspectRatio = false;
            Context context = App.getContext();
            // validate checks the option values before they are parcelled and sent to the crop
            // activity.
            options.validate();
            intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        } else {
            options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON_TOUCH;
            options.aspectRatioX = aspectX;
            options.aspectRatioY = aspectY;
            options.fixAspectRatio = true;
            Context context = App.getContext();
            options.validate();
            intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            bundle = new Bundle();

            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

            startActivityForResult(intent, 203);
        }
    }

    /**
     * Stores the settings read later by startCrop and the crop branch of onActivityResult.
     */
    public void configureCrop(int aspectX, int aspectY, CropResultListener resultListener) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.resultListener = resultListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancel, is ignored for every request code.
        if (resultCode == RESULT_OK) {
            Uri imageUri;
            if (requestCode == ScreenKey.REQUEST_CODE_GALLERY_PICK_IMAGE.getCode()) {
                // A gallery result without data has no URI to crop, so it stops here.
                if (data == null) {
                    return;
                }
                imageUri = data.getData();
            } else if (requestCode == ScreenKey.REQUEST_CODE_CAMERA_CAPTURE_IMAGE.getCode()) {
                // The camera wrote to a file whose name is kept in preferences under IMAGE_IN;
                // that file's path becomes the crop source.
                String imagePath = PictureStorage.getInstance()
                        .getFile(SessionStore.getInstance().prefs.getString("IMAGE_IN", ""))
                        .getPath();
                imageUri = Uri.fromFile(new File(imagePath));
            } else if (requestCode == 203) {
                CropImage.ActivityResult result = null;
                if (data != null)
                    result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                // mainFile is the cropped output file written by the crop activity; it is deleted
                // at the end of this branch.
                File mainFile = new File(result.getUri().getPath());

                File filePhoto = null;
                int scaleInteger = 0;

                Bitmap immage;

                // try to reduce the memory usage for the bitmap
                int IMAGE_MAX_SIZE = 1024;
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no
                // pixel memory is allocated.
                bounds.inJustDecodeBounds = true;
                try {

                    FileInputStream inputStream = new FileInputStream(mainFile);
                    BitmapFactory.decodeStream(
                            inputStream
                            , null
                            , bounds);
                    inputStream.close();


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // get the scale size for the picture in first place
                scaleInteger = 1;
                // log(1024/max)/log(0.5) equals log2(max/1024); rounding it up and raising 2 to it
                // gives a power-of-two divisor. For example, a 3000x2000 image gives log2(2.93),
                // about 1.55, which rounds up to 2 and yields a scale of 4, so the image decodes
                // at 750x500.
                if (bounds.outHeight > IMAGE_MAX_SIZE || bounds.outWidth > IMAGE_MAX_SIZE) {
                    scaleInteger =
                            (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE /
                                    (double) Math.max(bounds.outHeight, bounds.outWidth)) / Math.log(0.5)));
                }

                //this time we process the pic with the scaling inside a options object



                Bitmap bitmapTemp = null;
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // The decoder reduces width and height by this sample size, so the full-size
                // bitmap is never held in memory.
                options2.inSampleSize = scaleInteger;
                try {

                    FileInputStream inputStream = new FileInputStream(mainFile);
                    bitmapTemp = BitmapFactory.decodeStream(
                            inputStream
                            , null
                            , options2);
                    inputStream.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                immage = bitmapTemp;
                // If the decode failed, the cropped file is removed and the listener is not
                // called.
                if (immage == null) {
                    mainFile.delete();
                    return;
                }

                //compress the picture as PNG
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                immage.compress(Bitmap.CompressFormat.PNG, 100, stream);

                try {

                    // The output goes into the pictures directory under the file name given by
                    // FileKind.IMAGE_IN.
                    filePhoto = new File(PictureStorage.getInstance().getPicturesDirectory()
                                                    , PictureStorage.FileKind.IMAGE_IN.getName());

                    FileOutputStream fos = new FileOutputStream(filePhoto);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    immage.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    fos.flush();
                    fos.close();

                    // The listener receives the bitmap before the saved path.
                    resultListener.onBitmapReady(immage);
                    resultListener.onPathReady(filePhoto.getPath());
                    PictureStorage storage = PictureStorage.getInstance();
                    String path = filePhoto.getPath();
                    // Scanning the saved file adds it to the media store; MediaScanListener is
                    // given the PictureStorage instance.
                    MediaScannerConnection.scanFile(App.getContext(), new String[]{path}, null,
                            new MediaScanListener(storage));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //delete the cropped temp file
                if (mainFile.exists()){
                    mainFile.delete();
                }

                return;
            } else {
                return;
            }

            // Only gallery and camera results reach this line; the crop branch and unknown request
            // codes return before it.
            startCrop(imageUri);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The fragment comes from a field of the ActivityNavigator singleton and replaces whatever
        // is already in flContent.
        Fragment fragment = ActivityNavigator.getInstance()
                .fragmentManager;

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContent, fragment)
                .commit();

    }

    /**
     * Receives the processed crop: first the decoded bitmap, then the path of the saved PNG.
     */
    public interface CropResultListener {
        void onPathReady(String path);
        void onBitmapReady(Bitmap bitmap);
    }
}
