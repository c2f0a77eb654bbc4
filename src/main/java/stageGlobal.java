/**
 * Builds start positions and sixteen-enemy tables for stages 0 to 4 from the flat defposi table,
 * leaving info[5] to info[7] null. The constructor reads five values per enemy and multiplies both
 * coordinates by 16. Y values are reduced by stg*24*16 (zero for stage 0), so each stage's
 * positions are measured from the top of its own 384-pixel band.
 */
class stageGlobal implements EM
  {
    StageInfo info[] = new StageInfo[8];
    
    /**
     * Sixteen rows of five per stage, 80 ints per stage, read as x, y, dir, type, patt; all-zero
     * rows still become enemies with every field 0. Example: stage 1, enemy 2 starts at index 80 +
     * 10 = 90, giving 12, 42, 1, 10, 0.
     */
    final int defposi[] = {
      25,10,0,16,3,
      25,13,0,16,3,
      17,5,0,1,16,
      15,21,3,2,16,
      13,12,3,7,16,
      25,21,0,7,16,
      5,21,1,12,44,
      5,21,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      
      25,31,0,16,3,
      25,32,0,16,3,
      12,42,1,10,0,
      25,42,0,1,16,
      15,39,0,1,16,
      9,27,0,3,16,
      25,38,0,5,16,
      25,42,0,6,16,
      2,33,2,7,16,
      17,26,0,4,16,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,

      21,50,0,16,2,
      22,50,0,16,2,
      23,67,0,1,16,
      21,65,0,1,16,
      2,69,0,1,16,
      10,58,0,1,16,
      24,59,0,5,16,
      23,61,1,6,16,
      21,59,2,6,16,
      6,66,0,13,0,
      19,54,3,7,0,
      12,53,1,7,0,
      3,51,0,4,16,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,

      22,76,0,17,2,
      25,74,0,18,61,
      7,80,1,11,44,
      13,76,0,1,16,
      23,87,0,1,16,
      10,86,0,1,16,
      7,74,0,4,16,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      
      4,116,0,17,2,
      21,106,0,14,0,
      12,112,0,2,16,
      3,101,0,3,16,
      17,101,0,5,16,
      17,103,0,6,16,
      17,105,0,6,16,
      17,107,0,6,16,
      22,116,0,1,16,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0,
      0,0,0,0,0
    };
    
    stageGlobal()
    {
      int stg=0;
      
      stg=0;
      info[stg] = new StageInfo();
      info[stg].startX = 6*16;
      // Stage 0 subtracts 0, so startY is 96.
      info[stg].startY = 6*16-stg*24*16;
      for (int n=0;n<16;n++) {
        // Index stg*80 + n*5 picks the enemy's row; offsets 0 to 4 are its five fields.
        info[stg].enemy[n].enemyX = defposi[stg*16*5+n*5+0]*16;
        info[stg].enemy[n].enemyY = defposi[stg*16*5+n*5+1]*16;
        info[stg].enemy[n].enemyDir = defposi[stg*16*5+n*5+2];
        info[stg].enemy[n].enemyType = defposi[stg*16*5+n*5+3];
        info[stg].enemy[n].enemyPatt = defposi[stg*16*5+n*5+4];
      }
      
      stg=1;
      info[stg] = new StageInfo();
      info[stg].startX = 2*16;
      // 29*16 - 384 = 80; an enemy row with y 31 becomes 496 - 384 = 112.
      info[stg].startY = 29*16-stg*24*16;
      for (int n=0;n<16;n++) {
        info[stg].enemy[n].enemyX = defposi[stg*16*5+n*5+0]*16;
        info[stg].enemy[n].enemyY = defposi[stg*16*5+n*5+1]*16-stg*24*16;
        info[stg].enemy[n].enemyDir = defposi[stg*16*5+n*5+2];
        info[stg].enemy[n].enemyType = defposi[stg*16*5+n*5+3];
        info[stg].enemy[n].enemyPatt = defposi[stg*16*5+n*5+4];
      }
      
      stg=2;
      info[stg] = new StageInfo();
      info[stg].startX = 2*16;
      // 62*16 - 768 = 224.
      info[stg].startY = 62*16-stg*24*16;
      for (int n=0;n<16;n++) {
        info[stg].enemy[n].enemyX = defposi[stg*16*5+n*5+0]*16;
        info[stg].enemy[n].enemyY = defposi[stg*16*5+n*5+1]*16-stg*24*16;
        info[stg].enemy[n].enemyDir = defposi[stg*16*5+n*5+2];
        info[stg].enemy[n].enemyType = defposi[stg*16*5+n*5+3];
        info[stg].enemy[n].enemyPatt = defposi[stg*16*5+n*5+4];
      }
      
      stg=3;
      info[stg] = new StageInfo();
      info[stg].startX = 5*16;
      // 93*16 - 1152 = 336.
      info[stg].startY = 93*16-stg*24*16;
      for (int n=0;n<16;n++) {
        info[stg].enemy[n].enemyX = defposi[stg*16*5+n*5+0]*16;
        info[stg].enemy[n].enemyY = defposi[stg*16*5+n*5+1]*16-stg*24*16;
        info[stg].enemy[n].enemyDir = defposi[stg*16*5+n*5+2];
        info[stg].enemy[n].enemyType = defposi[stg*16*5+n*5+3];
        info[stg].enemy[n].enemyPatt = defposi[stg*16*5+n*5+4];
      }
      
      stg=4;
      info[stg] = new StageInfo();
      info[stg].startX = 7*16;
      // 113*16 - 1536 = 272; enemy 0's y of 116 becomes 1856 - 1536 = 320.
      info[stg].startY = 113*16-stg*24*16;
      for (int n=0;n<16;n++) {
        info[stg].enemy[n].enemyX = defposi[stg*16*5+n*5+0]*16;
        info[stg].enemy[n].enemyY = defposi[stg*16*5+n*5+1]*16-stg*24*16;
        info[stg].enemy[n].enemyDir = defposi[stg*16*5+n*5+2];
        info[stg].enemy[n].enemyType = defposi[stg*16*5+n*5+3];
        info[stg].enemy[n].enemyPatt = defposi[stg*16*5+n*5+4];
      }
    }
  }
