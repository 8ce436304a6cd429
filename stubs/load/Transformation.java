// Stand-in for the image loader's transformation type: changes a resource to an output size and
// writes its cache key into a digest.
package load;

import android.content.Context;

import core.Resource;

import java.security.MessageDigest;

public interface Transformation<T> {

    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);

    void updateDigest(MessageDigest messageDigest);
}
