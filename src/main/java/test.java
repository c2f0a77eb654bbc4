/*
 * Declares class test with one static Image field, null until assigned.
 */
import java.awt.Image;

class test
{
  
  static Image dummyimg1;
  
}
