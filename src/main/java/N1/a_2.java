package N1;

public interface a_2 {
  void showLinkDialog(O1.b_2 item);
}
