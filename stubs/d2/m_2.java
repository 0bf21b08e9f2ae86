// Stand-in for an image-header byte reader; end of stream throws l_2.
package d2;

import java.io.IOException;

public interface m_2 {
  long skipBytes(long count) throws IOException;

  short readUnsignedByte() throws IOException;

  int readUnsignedShort() throws IOException;

  int readFully(int length, byte[] buffer) throws IOException;
}
