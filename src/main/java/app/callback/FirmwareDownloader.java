package app.callback;

import com.caltafen.domain.usecase.LogHelper;
import com.caltafen.domain.usecase.LogUseCase;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dralator.app.ui.update_firmware_protrux.UpdateProtruxViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that downloads url into target. It returns true on success, and false on a
 * non-success response or on any exception.
 */
public final class FirmwareDownloader extends l7.i_2 implements s7.n_2 {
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
        // create() builds a fresh instance for each run, and the scope is stored here so
        // invokeSuspend can read it back.
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirmwareDownloader) create((K8.z_2) scope, (Continuation) completion)).invokeSuspend(f7.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k7.a_2 coroutineSuspended = k7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.a0(result);
        K8.z_2 scope = (K8.z_2) this.scope;
        boolean success;
        try {
            a9.x_2 builder = new a9.x_2();
            builder.a(30L, TimeUnit.SECONDS);
            a9.y_2 client = new a9.y_2(builder);
            G2.b_2 request = new G2.b_2(5);
            request.M(url);
            a9.G_2 response = FirebasePerfOkHttpClient.execute(client.b(request.n()));
            // This returns false before target is opened, so an existing file is left untouched.
            if (!response.d()) return Boolean.FALSE;
            a9.J_2 body = response.s;
            InputStream input = body != null ? body.h().d0() : null;

            // Opening the stream creates or truncates target even when the body is null, and that
            // case still ends with success true and an empty file.
            FileOutputStream out = new FileOutputStream(target);
            if (input != null) {
                long copied = g7.r_2.i(input, out);
                new Long(copied);
            }
            out.flush();
            out.close();
            if (input != null) input.close();
            success = true;
        } catch (Exception e) {
            LogUseCase logUseCase = viewModel.logUseCase;
            LogHelper.INSTANCE.log(logUseCase, j9.d_2.V(e), LogUseCase.Type.Error);

            e.printStackTrace();
            success = false;
        }
        return success;
    }
}
