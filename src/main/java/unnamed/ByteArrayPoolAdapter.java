/*
 * Supplies byte arrays to a generic array pool by measuring and allocating them, reporting one
 * byte per element, and returning a fixed tag string.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements PrimitiveArrayAdapter<byte[]> {
  private static final String TAG = "ByteArrayPool";

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public String getTag() {
    return TAG;
  }
}
