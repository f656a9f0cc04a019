/*
 * Declares an empty singleton object named TextLogHelper with no members.
 */
package com.caltafen.domain.repository

object TextLogHelper
