/*
 * Keeps the SimpleMerge model given at construction in a final field.
 */
package lv.lu.mii.mola.transf.SimpleMerge;

public class Example {
    private final SimpleMerge SimpleMerge;

    public Example(SimpleMerge model) {
        this.SimpleMerge = model;
    }
}
