package cn.cynovia.driver;

/** Binding variable ids, as the databinding processor would generate them; the binding classes use these numbers. */
public class BR {
  /**
   * These ids are used as literal numbers in setVariable and notifyPropertyChanged, so renumbering
   * them breaks binding.
   */
  public static final int _all = 0;
  public static final int clickListener = 1;
  public static final int item = 2;
  public static final int title = 3;
  public static final int viewmodel = 4;
}
