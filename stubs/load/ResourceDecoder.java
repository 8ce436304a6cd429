// Stand-in for the image loader's decoder type: turns a source T into a resource of Z.
package load;

import core.Resource;

public interface ResourceDecoder<T, Z> {

    boolean handles(T source, Options options);

    Resource<Z> decode(T source, int width, int height, Options options);
}
