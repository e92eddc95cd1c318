// Stand-in for a library module holder (not rebuilt here): the object it holds.
package unnamed;

public class ModuleHolder {
    public Object self;
}
