package unnamed;

/** What an array pool needs to know of one primitive array type. */
public interface PrimitiveArrayAdapter<T> {
  String getTag();

  /**
   * Length is in elements; times getElementSizeInBytes gives bytes, e.g. 10 ints × 4 = 40.
   */
  int getArrayLength(T array);

  T newArray(int length);

  /** Bytes per element. */
  int getElementSizeInBytes();
}
