/*
 * Receives the new level index after a LightView scroll animation changes it.
 */
package net.lorrivel;

public interface LevelListener {

      void onLevelChanged(int level);
}
