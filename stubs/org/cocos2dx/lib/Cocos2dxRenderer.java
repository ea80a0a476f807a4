// Stand-in for the cocos2d-x engine's renderer: draws nothing.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
}
