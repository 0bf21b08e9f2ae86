package V0;

public interface a_2 {
  void finishWithPosition(int position);
}
