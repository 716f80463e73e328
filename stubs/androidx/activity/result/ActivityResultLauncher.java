// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity 1.2+; the build
// links androidx.activity 1.0.0): PictureSelector's forResult(...) overloads name it, so callers of
// forResult(int) compile. Nothing in the project launches one.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
