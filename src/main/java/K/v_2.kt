package K

import com.caltafen.domain.model.UploadResponse

/** K.v_2: the upload-completion callback type (DispatchLambda case 20 hands the upload's response on to it). */
typealias v_2 = (UploadResponse) -> Unit
