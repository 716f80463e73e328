// Stand-in for androidx.activity 1.2's ActivityResultLauncher: the build's androidx.activity is 1.0.0 (the
// newest whose graph links here), but PictureSelector's PictureSelectionModel.forResult has an overload taking
// one, so javac needs the type to pick forResult(int). The app never builds or calls a launcher.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
