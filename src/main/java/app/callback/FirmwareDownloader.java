/*
 * Coroutine body that downloads a URL over HTTP into a target file and reports success as a
 * Boolean. create copies the URL, target and view model into a fresh instance that keeps the
 * scope, and invoke runs that instance at once. The request runs synchronously inside
 * invokeSuspend, and any exception is logged through the view model's log use case and turned into
 * false, so callers never receive one.
 */
package app.callback;

import com.caltafen.domain.usecase.LogHelper;
import com.caltafen.domain.usecase.LogUseCase;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dralator.app.ui.update_firmware_protrux.UpdateProtruxViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirmwareDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File target;
    public final String url;
    public Object scope;
    public final UpdateProtruxViewModel viewModel;

    public FirmwareDownloader(String url, File target, UpdateProtruxViewModel viewModel,
                              Continuation continuation) {
        super(2, continuation);       // arity=2
        this.url = url;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        FirmwareDownloader copy =
                new FirmwareDownloader(this.url, target, viewModel, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirmwareDownloader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        boolean success;
        try {
            // Only the connect timeout is set, to 30 seconds; read and write timeouts keep the
            // client's defaults.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).build();
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(new Request.Builder().url(url).build()));
            // A non-2xx response returns false before the target file is opened, so an existing
            // file is left untouched.
            if (!response.isSuccessful()) {
                response.close();
                return Boolean.FALSE;
            }
            ResponseBody body = response.body();
            InputStream input = body != null ? body.byteStream() : null;

            // Opening the stream creates or truncates the target, so a response with no body still
            // gives an empty file and a result of true.
            FileOutputStream out = new FileOutputStream(target);
            try {
                if (input != null) {
                    long copied = ByteStreamsKt.copyTo(input, out, 8192);
                    new Long(copied);
                }
                out.flush();
            } catch (Exception e) {
                out.close();
                // A failed copy deletes the partial file and rethrows, so the outer catch logs the
                // error and returns false.
                target.delete();
                throw e;
            } finally {
                out.close();
                if (input != null) input.close();
                response.close();
            }
            success = true;
        } catch (Exception e) {
            LogUseCase logUseCase = viewModel.logUseCase;
            LogHelper.INSTANCE.log(logUseCase, ExceptionsKt.stackTraceToString(e), LogUseCase.Type.Error);

            e.printStackTrace();
            success = false;
        }
        return success;
    }
}
