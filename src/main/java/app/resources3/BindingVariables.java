package app.resources3;

/**
 * Binding variable ids of the layouts read through this package. The layouts declare no
 * variables, so only _all, the id that stands for every field, exists.
 */
public class BindingVariables {

  public static final int _all = 0;
}
