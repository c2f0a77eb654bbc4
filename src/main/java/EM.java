/**
 * Type codes for enemies and map objects, read by EnemyCharacter's movement and drawing and by
 * EventObject's touch handling; shadows are drawn only below EM_Exit.
 */
interface EM {
    static final int EM_None = 0;
    static final int EM_SmplCat = 1;
    static final int EM_Giko = 2;
    static final int EM_Shie = 3;
    static final int EM_BatoM = 4;
    static final int EM_Ichi1 = 5;
    static final int EM_Hachi8 = 6;
    static final int EM_Car = 7;
    static final int EM_Natsumi = 10;
    static final int EM_Hiromi = 11;
    static final int EM_Inuko = 12;
    static final int EM_Catmaso = 13;
    static final int EM_Abeko = 14;
    static final int EM_Exit = 16;
    static final int EM_Goal = 17;
    static final int EM_SecEx = 18;
}
