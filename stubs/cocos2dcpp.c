/* Stand-in for the game's native side, libcocos2dcpp: keeps the best score of each slot and ends the game. */
#include <jni.h>

static jint best[2];

JNIEXPORT jint JNICALL Java_com_selmetra_brickbreaker_BrickBreaker_getScore(JNIEnv *env, jclass cls, jint slot) {
	return best[slot];
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_Cocos2dxActivity_setScore(JNIEnv *env, jclass cls, jint slot, jint score) {
	if (score > best[slot])
		best[slot] = score;
}

JNIEXPORT void JNICALL Java_com_selmetra_brickbreaker_BrickBreaker_exitGame(JNIEnv *env, jclass cls) {
	jobject activity = (*env)->GetStaticObjectField(env, cls,
			(*env)->GetStaticFieldID(env, cls, "m_Activity", "Lcom/selmetra/brickbreaker/BrickBreaker;"));
	(*env)->CallVoidMethod(env, activity, (*env)->GetMethodID(env, cls, "finish", "()V"));
}
