/*
 * Keeps the SimpleMerge it is built with and defines no methods.
 */
package lv.lu.mii.mola.transf.SimpleMerge;

public class Reuse {
    private final SimpleMerge SimpleMerge;

    public Reuse(SimpleMerge model) {
        this.SimpleMerge = model;
    }
}
