// Stand-in for the image loader's decode options. The decoders here read none.
package load;

public class Options {
}
