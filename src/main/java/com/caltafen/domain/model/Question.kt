/*
 * Models one form question with its answers and keeps the user's current selection in Compose
 * snapshot state. answerType picks which state isFilled checks: textarea and input read
 * writedAnswer, rating and radio read selectedRadioAnswer, and checkbox reads selectedCheckAnswer;
 * clear resets every one of them.
 */
package com.caltafen.domain.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class Question(
    val title:String,
    val type:Any?,
    val isOptional:Boolean,
    val answerType:String,
    val isHorizontal:Boolean?,
    val orderNumber:Long,
    val id:Long,
    val createdAt:String,
    val updatedAt:String,
    val formId:Long,
    val answers:List<Answer>
){
    /**
     * These are declared in the body, so equals, hashCode and copy ignore selections, and a copy
     * starts empty.
     */
    val selectedCheckAnswer = SnapshotStateList<Answer>()
    val selectedRadioAnswer = mutableStateOf<Answer?>(null)
    val writedAnswer = mutableStateOf<String?>(null)
    val otherChecked = mutableStateOf<Boolean>(false)

    fun clear(){
        otherChecked.value = false
        writedAnswer.value = null
        selectedRadioAnswer.value = null
        selectedCheckAnswer.clear()
    }

    // An optional question always counts as filled; otherwise the answer of its type must be given.
    fun isFilled():Boolean{
        // Any other answerType returns false, even when isOptional is set.
        return when(answerType){
            "textarea" -> isOptional || (writedAnswer.value?.isNotEmpty() ?: false)
            "rating" -> isOptional || (selectedRadioAnswer.value != null)
            "input" -> isOptional || (writedAnswer.value?.isNotEmpty() ?: false)
            "radio" -> isOptional || (selectedRadioAnswer.value != null)
            "checkbox" -> isOptional || (selectedCheckAnswer.isNotEmpty())
            else -> false
        }
    }
}
