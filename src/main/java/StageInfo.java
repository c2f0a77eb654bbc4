/**
 * Holds one stage's start point and sixteen pre-created enemy records.
 */
class StageInfo
{
  int startX;
  int startY;
  EnmyList enemy[] = new EnmyList[16];
  StageInfo()
  {
    for (int n=0;n<16;n++) enemy[n] = new EnmyList();
  }  
}
