// Stand-in for the image loader's hook for resources that do preparation work once loaded.
package core;

public interface Initializable {

    void initialize();
}
