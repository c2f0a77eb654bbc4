/**
 * Holds one enemy's position, direction, type and pattern values.
 */
class EnmyList {
    int enemyX;
    int enemyY;
    int enemyDir;
    int enemyType;
    int enemyPatt;
}
