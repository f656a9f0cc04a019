/*
 * Takes one reading of the view model's MediaPlayer. Only while it is playing, it publishes
 * position divided by duration as a float through playbackProgress.k. create ignores its value
 * argument and invoke runs a fresh instance, so each launch reads on its own, and nothing repeats
 * within one run.
 */
package app.chat.ui2;

import kotlinx.coroutines.CoroutineScope;

import android.media.MediaPlayer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PlaybackProgressPoller extends SuspendLambda implements Function2 {
   public final MessageScreenModel viewModel;

   public PlaybackProgressPoller(MessageScreenModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PlaybackProgressPoller(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PlaybackProgressPoller)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      u7.a_2.a0(result);
      MessageScreenModel viewModel = this.viewModel;
      if (viewModel.mediaPlayer.isPlaying()) {
         MediaPlayer mediaPlayer = viewModel.mediaPlayer;
         // A NaN ratio (e.g. zero duration) counts as no progress
         float progress = 0.0F;
         // The float cast makes this real division, so 1500 ms into a 3000 ms clip gives 0.5
         // rather than integer 0.
         if (!Float.isNaN((float)mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration())) {
            progress = (float)mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
         }

         viewModel.playbackProgress.k(progress);
      }

      return Unit.INSTANCE;
   }
}
